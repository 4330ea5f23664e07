// Stand-in for the MiniPDV printer's device SDK (com.altania.e1.Impressora.Termica): the device is
// not here. It keeps the open connection; each print, cut or feed call while it is open returns 0
// and adds a line saying what was printed to IMPRESSO, also written to standard output. While
// closed, or given no image, a call returns a negative code.
package com.altania.e1.Impressora;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class Termica {

    public static final List<String> IMPRESSO = new ArrayList<>();

    private static final int SEM_CONEXAO = -4;
    private static final int SEM_IMAGEM = -10;

    private static String conexao;
    private static int posicao;

    private Termica() {}

    /** The stand-in draws on no activity, so it keeps none. */
    public static void setActivity(Activity activity) {
    }

    /** The open connection as "tipo modelo conexao parametro", or null while closed. */
    public static String getConexao() {
        return conexao;
    }

    public static int AbreConexaoImpressora(int tipo, String modelo, String conexao, int parametro) {
        Termica.conexao = tipo + " " + modelo + " " + conexao + " " + parametro;
        return 0;
    }

    public static int FechaConexaoImpressora() {
        conexao = null;
        return 0;
    }

    private static int imprime(String linha) {
        if (conexao == null) {
            return SEM_CONEXAO;
        }
        IMPRESSO.add(linha);
        System.out.println("Termica: " + linha);
        return 0;
    }

    public static int AvancaPapel(int linhas) {
        return imprime("avanco " + linhas);
    }

    public static int Corte(int avanco) {
        return imprime("corte " + avanco);
    }

    public static int DefinePosicao(int posicao) {
        if (conexao == null) {
            return SEM_CONEXAO;
        }
        Termica.posicao = posicao;
        return 0;
    }

    public static int ImpressaoTexto(String dados, int posicao, int stilo, int tamanho) {
        return imprime("texto " + dados + " posicao " + posicao + " estilo " + stilo + " tamanho " + tamanho);
    }

    public static int ImpressaoCodigoBarras(int tipo, String dados, int altura, int largura, int hri) {
        return imprime("codigo de barras " + tipo + " " + dados + " altura " + altura + " largura " + largura
                + " hri " + hri + " posicao " + posicao);
    }

    public static int ImpressaoQRCode(String dados, int tamanho, int nivelCorrecao) {
        return imprime("qrcode " + dados + " tamanho " + tamanho + " nivel " + nivelCorrecao + " posicao " + posicao);
    }

    public static int ImprimeBitmap(Bitmap bitmap) {
        return bitmap == null ? SEM_IMAGEM : imprime("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    public static int ImprimeImagem(Bitmap bitmap) {
        return bitmap == null ? SEM_IMAGEM : imprime("imagem " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    public static int ImprimeXMLNFCe(String dados, int indexcsc, String csc, int param) {
        return imprime("nfce " + dados + " indice " + indexcsc + " csc " + csc + " parametro " + param);
    }

    public static int ImprimeXMLSAT(String dados, int param) {
        return imprime("sat " + dados + " parametro " + param);
    }

    public static int ImprimeCupomTEF(String dados) {
        return imprime("tef " + dados);
    }

    /** 0 (drawer closed, paper present) while open. */
    public static int StatusImpressora(int param) {
        return conexao == null ? SEM_CONEXAO : 0;
    }

    public static int AbreGavetaAltania() {
        return imprime("gaveta aberta");
    }
}
