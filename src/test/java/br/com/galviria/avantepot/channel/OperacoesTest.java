/*
 * Drives payment, printing and platform calls through MainActivity's engine the way the Dart side
 * sends them. Each test sets a device model with iniciar and builds the activity; chamar then
 * encodes an argument, sends it on the channel and returns the decoded reply list. A success reply
 * is a one-element list holding the result, and an error is a list of code, message and details.
 * Termica.IMPRESSO records what reached the printer, and destroy clears it after each test,
 * because the list is static and would otherwise carry lines into the next test.
 */
package br.com.galviria.avantepot.channel;

import static org.junit.Assert.assertEquals;

import br.com.galviria.avantepot.MainActivity;

import com.altania.e1.Impressora.Termica;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 2 to 8: each call goes through MainActivity's engine as the Dart side sends it. */
@RunWith(RobolectricTestRunner.class)
public class OperacoesTest {

    // An 8x4 grayscale PNG.
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAECAAAAACWpiEsAAAAC0lEQVR42mNgIAwAACQAASXCqOMAAAAASUVORK5CYII=";

    /**
     * Set by iniciar. Each test must call iniciar before chamar, and destroy needs it to be
     * non-null.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void destroy() {
        controller.destroy();
        Termica.IMPRESSO.clear();
    }

    private void iniciar(String modelo) {
        ShadowBuild.setModel(modelo);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private List<?> chamar(String metodo, Object argumento) {
        DartExecutor dartExecutor = controller.get().getFlutterEngine().getDartExecutor();
        MessageCodec<Object> codec = ProvedorChannel.DispositivosApi.getCodec();
        List<Object> respostas = new ArrayList<>();
        // A null argument sends a null message, for calls with no parameters. Any other argument
        // is wrapped as the one-element list the handlers decode.
        ArrayList<Object> mensagem = argumento == null ? null : new ArrayList<>(Arrays.asList(argumento));
        dartExecutor.send("dev.flutter.pigeon.avantepos." + metodo, codec.encodeMessage(mensagem),
                resposta -> respostas.add(codec.decodeMessage(resposta)));
        // respostas.get(0) works only when the handler replies before send returns; DartExecutor
        // passes the message straight to the handler, but a later reply would leave the list empty
        // and throw IndexOutOfBoundsException.
        return (List<?>) respostas.get(0);
    }

    private static ProvedorChannel.Impressao impressao(String base64) {
        return new ProvedorChannel.Impressao.Builder().setBase64(base64).build();
    }

    @Test
    public void onTheM10TheImageIsPrintedAndThePaperCut() {
        iniciar("MiniPDV M10");
        assertEquals(List.of(true), chamar("DispositivosApi.suportaImpressao", null));
        assertEquals(List.of(true), chamar("DispositivosApi.imprimir", impressao(PNG)));
        // The internal printer takes the image as a bitmap.
        assertEquals(List.of("bitmap 8x4", "corte 1"), Termica.IMPRESSO);
    }

    @Test
    public void aPrinterErrorRepliesFalseAndRefusedBase64AnError() {
        iniciar("MiniPDV M10");
        // "A" is not valid base64, so the reply is an error with code erro_impressao. Only code
        // and message are compared, and the details are left unchecked.
        assertEquals(List.of("erro_impressao", "bad base-64"),
                chamar("DispositivosApi.imprimir", impressao("A")).subList(0, 2));
        // With the connection closed, every Termica print returns a negative code, and imprimir
        // reports that as false rather than as an error.
        Termica.FechaConexaoImpressora();
        assertEquals(List.of(false), chamar("DispositivosApi.imprimir", impressao(PNG)));
    }

    @Test
    public void anotherModelNeitherPrintsNorPays() {
        iniciar("Moto G");
        assertEquals(List.of(false), chamar("DispositivosApi.suportaImpressao", null));
        // On a model without the printer, imprimir answers with an error whose code is
        // erro_pagamento even though the call is a print, with null details.
        assertEquals(Arrays.asList("erro_pagamento", "Plataforma não suporta impressão", null),
                chamar("DispositivosApi.imprimir", impressao(PNG)));
        assertEquals(List.of(false), chamar("PagamentoApi.suportaPagamento", null));
        ProvedorChannel.RequisicaoPagamento pagamento = new ProvedorChannel.RequisicaoPagamento.Builder()
                .setValor(10.0).setTipo(ProvedorChannel.TipoPagamento.PIX).build();
        assertEquals(Arrays.asList("erro_pagamento", "Plataforma não suporta pagamento", null),
                chamar("PagamentoApi.novoPagamento", pagamento));
        ProvedorChannel.RequisicaoCancelamento cancelamento = new ProvedorChannel.RequisicaoCancelamento.Builder()
                .setNsu("123").setValor(10.0).build();
        assertEquals(Arrays.asList("erro_pagamento", "Plataforma não suporta cancelamento", null),
                chamar("PagamentoApi.novoCancelamento", cancelamento));
        // dadosStone answers with a null result, so the reply is a one-element list holding null.
        assertEquals(Arrays.asList((Object) null), chamar("PlataformaApi.dadosStone", null));
        // None of the refused calls reached the printer.
        assertEquals(List.of(), Termica.IMPRESSO);
    }

    @Test
    public void reemitrComprovanteGivesTheVoidReply() {
        iniciar("MiniPDV M10");
        ProvedorChannel.Pagamento pagamento = new ProvedorChannel.Pagamento.Builder().setHorarioUnix(1700000000000L)
                .setValor(10.0).setTipo(ProvedorChannel.TipoPagamento.DEBITO).setNsu("123").setPan("4111")
                .setBandeira("VISA").setCodigoAutorizacao("A1").setQuantidadeParcelas(1L).build();
        // A one-element list holding null is the reply shape of a method that returns nothing.
        assertEquals(Arrays.asList((Object) null), chamar("PagamentoApi.reemitrComprovante", pagamento));
    }
}
