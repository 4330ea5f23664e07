/*
 * Checks how AltaniaPrinter maps its arguments onto Termica calls. It reads back
 * Termica.getConexao and the IMPRESSO lines that Termica appends for each call made while a
 * connection is open. The printer is built with a null argument. limpa stops the printer and
 * clears IMPRESSO after each test, because both the connection and the list are static in Termica
 * and would carry over.
 */
package br.com.galviria.avantepot.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.altania.e1.Impressora.Termica;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 10: AltaniaPrinter hands its mapped values to Termica and returns its code. */
@RunWith(RobolectricTestRunner.class)
public class AltaniaPrinterTest {

    private final AltaniaPrinter printer = new AltaniaPrinter(null);

    @After
    public void limpa() {
        printer.printerStop();
        Termica.IMPRESSO.clear();
    }

    @Test
    public void opensTheInternalPrinterOrAnExternalOneByIpOrUsb() {
        assertEquals(0, printer.printerInternalImpStart());
        assertEquals("5   0", Termica.getConexao());
        assertTrue(printer.isPrinterInternSelected);
        // The IP start opens type 3, with the three arguments in the model, connection and
        // parameter slots in the order given, and it clears isPrinterInternSelected.
        assertEquals(0, printer.printerExternalImpStartByIP("9100", "localhost", 3000));
        assertEquals("3 9100 localhost 3000", Termica.getConexao());
        assertFalse(printer.isPrinterInternSelected);
        assertEquals(0, printer.printerExternalImpStartByUSB("/dev/bus/usb/001"));
        // The USB start opens type 1, with the device path in the model slot, "USB" as the
        // connection and 0 as the parameter.
        assertEquals("1 /dev/bus/usb/001 USB 0", Termica.getConexao());
    }

    @Test
    public void textPositionAndFontFlags() {
        printer.printerInternalImpStart();
        printer.imprimeTexto("A", "Esquerda", "FONT A", 1, false, false);
        printer.imprimeTexto("B", "Centralizado", "FONT B", 2, true, true);
        printer.imprimeTexto("C", "Direita", "FONT A", 3, false, true);
        // Alignment maps Esquerda, Centralizado and Direita to 0, 1 and 2. FONT A with both flags
        // false gives style 0, the last flag alone gives 8, and FONT B with both flags gives 11.
        assertEquals(List.of("texto A posicao 0 estilo 0 tamanho 1", "texto B posicao 1 estilo 11 tamanho 2",
                "texto C posicao 2 estilo 8 tamanho 3"), Termica.IMPRESSO);
    }

    @Test
    public void barcodeTypeCodesAndQrCodePosition() {
        printer.printerInternalImpStart();
        printer.imprimeBarCode("EAN 13", "789", 50, 2, "Centralizado");
        printer.imprimeBarCode("CODE 128", "X1", 40, 3, "Direita");
        printer.imprimeBarCode("PDF417", "X1", 40, 3, "Esquerda");
        printer.imprimeQR_CODE(4, "https://nfce", "Centralizado");
        // Barcode types map EAN 13 to 2, CODE 128 to 8 and PDF417 to 0, and HRI is always 4.
        // Termica prints the position stored by DefinePosicao, so each position shown proves that
        // AltaniaPrinter set it before printing. The QR code gets correction level 2.
        assertEquals(List.of("codigo de barras 2 789 altura 50 largura 2 hri 4 posicao 1",
                "codigo de barras 8 X1 altura 40 largura 3 hri 4 posicao 2",
                "codigo de barras 0 X1 altura 40 largura 3 hri 4 posicao 0",
                "qrcode https://nfce tamanho 4 nivel 2 posicao 1"), Termica.IMPRESSO);
    }

    @Test
    public void theInternalPrinterTakesABitmapAndAnExternalOneAnImage() {
        printer.printerInternalImpStart();
        Bitmap imagem = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888);
        assertEquals(0, printer.imprimeImagem(imagem));
        printer.printerExternalImpStartByIP("9100", "localhost", 3000);
        assertEquals(0, printer.imprimeImagem(imagem));
        // A null image returns a negative code and adds no line.
        assertTrue(printer.imprimeImagem(null) < 0);
        // The internal printer prints through ImprimeBitmap and the external one through
        // ImprimeImagem, which gives the "bitmap" and "imagem" lines in that order.
        assertEquals(List.of("bitmap 16x8", "imagem 16x8"), Termica.IMPRESSO);
    }

    @Test
    public void documentsFeedCutDrawerAndStatusWhileOpenAndRefusedWhenClosed() {
        printer.printerInternalImpStart();
        assertEquals(0, printer.imprimeXMLNFCe("<NFe/>", 1, "CSC", 0));
        assertEquals(0, printer.imprimeXMLSAT("<CFe/>", 0));
        assertEquals(0, printer.imprimeCupomTEF("CUPOM"));
        assertEquals(0, printer.avancaLinhas(3));
        assertEquals(0, printer.cortarPapel(1));
        assertEquals(0, printer.abrirGaveta());
        // Both status calls return 0 and add no line, because StatusImpressora only checks that a
        // connection is open.
        assertEquals(0, printer.statusGaveta());
        assertEquals(0, printer.statusSensorPapel());
        assertEquals(List.of("nfce <NFe/> indice 1 csc CSC parametro 0", "sat <CFe/> parametro 0", "tef CUPOM",
                "avanco 3", "corte 1", "gaveta aberta"), Termica.IMPRESSO);

        printer.printerStop();
        // After printerStop there is no connection, so these calls return negative codes.
        assertTrue(printer.cortarPapel(1) < 0);
        assertTrue(printer.statusSensorPapel() < 0);
    }
}
