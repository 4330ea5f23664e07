/*
 * Wraps the static Termica printer API. A start method opens an internal, IP or USB connection,
 * and the other methods print text, barcodes, QR codes, images, fiscal XML and TEF receipts or
 * query the printer, returning Termica's int codes unchanged. Each start closes any previous
 * connection first. The kind of connection opened decides how imprimeImagem sends a bitmap.
 */
package br.com.galviria.avantepot.device;

import android.app.Activity;
import android.graphics.Bitmap;

import com.altania.e1.Impressora.Termica;

public class AltaniaPrinter {

    /**
     * Starts false. A successful internal start sets it to true and a successful external start
     * sets it to false; a failed start leaves it as it was.
     */
    public boolean isPrinterInternSelected; // is the Printer embedded?

    public AltaniaPrinter(Activity activity) {
        Termica.setActivity(activity);
    }

    /**
     * for INTERNAL PRINTER
     */
    public int printerInternalImpStart() {

        printerStop();

        // A return of 0 counts as success. Any other code is returned to the caller with the flag
        // untouched.
        int result = Termica.AbreConexaoImpressora(5, "", "", 0);
        if(result == 0)
            isPrinterInternSelected = true;

        return result;
    }

    /**
     * for EXTERNAL PRINTER
     */
    public int printerExternalImpStartByIP(String NroPortaIP, String enderecoIP, int TimeOut) {

        printerStop();

        // If opening the network connection throws, the method falls back to the internal printer
        // and returns that start's code instead.
        try{

            int result = Termica.AbreConexaoImpressora(3, NroPortaIP, enderecoIP, TimeOut);
            if(result == 0)
                isPrinterInternSelected = false;

            return result;

        }catch(Exception e){
            return printerInternalImpStart();
        }
    }

    /**
     * for EXTERNAL PRINTER
     */
    public int printerExternalImpStartByUSB(String usbAddress) {

        printerStop();

        // Same fallback as the IP start: an exception here leads to an internal connection
        // attempt.
        try{

            int result = Termica.AbreConexaoImpressora(1, usbAddress, "USB", 0);
            if(result == 0)
                isPrinterInternSelected = false;

            return result;

        }catch(Exception e){
            return printerInternalImpStart();
        }
    }

    /**
     * stops the printer
     */
    public void printerStop() {
        Termica.FechaConexaoImpressora();
    }

    /**
     * advances the paper by the given number of lines
     */
    public int avancaLinhas(int numero_linhas) {
        return Termica.AvancaPapel(numero_linhas);
    }

    /**
     * cuts the paper
     */
    public int cortarPapel(int cortes) {
        return Termica.Corte(cortes);
    }

    /**
     * print text
     */
    public int imprimeTexto(String texto, String posicao, String tipodeFonte, int tamanho_fonte, boolean sublinhado, boolean italico) {

        // "Esquerda" maps to 0, "Centralizado" to 1 and any other text to 2. A null posicao throws
        // from equals.
        int position = 0;
        if (posicao.equals("Esquerda")) {
            position = 0;
        } else if (posicao.equals("Centralizado")) {
            position = 1;
        } else {
            position = 2;
        }

        // The font flags add up: "FONT B" gives 1, underline adds 2 and italic adds 8. So FONT B
        // underlined and italic sends 11, and a plain text in any other font sends 0.
        int font = 0;
        if (tipodeFonte.equals("FONT B")) {
            font = 1;
        }

        if (sublinhado) { //sublinhado
            font += 2;
        }

        if (italico) { //italico (fica invertido)
            font += 8;
        }

        return Termica.ImpressaoTexto(texto, position, font, tamanho_fonte);

    }

    /**
     * Maps barcode names to Termica type codes. JAN and EAN variants share codes, unknown names
     * give 0, and a null name throws from the switch.
     */
    private int codeOfBarCode(String descricao) {

        switch (descricao) {
            case "UPC-E":
                return 1;
            case "JAN 13":
                return 2;
            case "EAN 13":
                return 2;
            case "JAN 8":
                return 3;
            case "EAN 8":
                return 3;
            case "CODE 39":
                return 4;
            case "ITF":
                return 5;
            case "CODE BAR":
                return 6;
            case "CODE 93":
                return 7;
            case "CODE 128":
                return 8;
            default:
                return 0;
        }
    }


    /**
     * print barcode
     */
    public int imprimeBarCode(String tipo, String codigo, int tamanho_altura, int largura, String posicao) {

        int tipo_codigo = codeOfBarCode(tipo);

        int Posicao = 0;
        if (posicao.equals("Esquerda")) {
            Posicao = 0;
        } else if (posicao.equals("Centralizado")) {
            Posicao = 1;
        } else {
            Posicao = 2;
        }

        // Alignment is applied through DefinePosicao before printing, while this fixed 4 goes as
        // the print call's own last argument.
        int posicaoImpressao = 4;
        Termica.DefinePosicao(Posicao);
        return Termica.ImpressaoCodigoBarras(tipo_codigo, codigo, tamanho_altura, largura, posicaoImpressao);
    }

    /**
     * print QRCODE
     */
    public int imprimeQR_CODE( int tamanho_altura, String codigo, String posicao) {

        int Posicao = 0;
        if (posicao.equals("Esquerda")) {
            Posicao = 0;
        } else if (posicao.equals("Centralizado")) {
            Posicao = 1;
        } else {
            Posicao = 2;
        }

        // The QR model is fixed at 2, and alignment again goes through DefinePosicao first.
        int QRcodemodel = 2;
        Termica.DefinePosicao(Posicao);
        return Termica.ImpressaoQRCode(codigo,tamanho_altura,QRcodemodel);

    }

    /**
     * print image
     */
    public int imprimeImagem( Bitmap image){

        // The branch follows the flag that the last successful start method set.
        if(isPrinterInternSelected)
            return Termica.ImprimeBitmap(image);
        else
            return Termica.ImprimeImagem(image);
    }

    /**
     * print XMLNFCe
     */
    public int imprimeXMLNFCe( String xml, int param, String URLQRCode, int posicaoImpressao){
        return Termica.ImprimeXMLNFCe(xml, param, URLQRCode, posicaoImpressao);
    }

    /**
     * print XMLSAT
     */
    public int imprimeXMLSAT( String XML, int posicao) {
        return Termica.ImprimeXMLSAT(XML, posicao);
    }

    //Impressao do cupom TEF
    public int imprimeCupomTEF(String cupomTEF) {
        return Termica.ImprimeCupomTEF(cupomTEF);
    }

    /**
     * drawer status
     */
    public int statusGaveta(){
        // Drawer status and paper-sensor status differ only in the code passed to
        // StatusImpressora: 1 here and 3 below.
        return Termica.StatusImpressora(1);
    }

    public int abrirGaveta() {
        return Termica.AbreGavetaAltania();
    }

    public int statusSensorPapel() {
        return Termica.StatusImpressora(3);
    }


}
