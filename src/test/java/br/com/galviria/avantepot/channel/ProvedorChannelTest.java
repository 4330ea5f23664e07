/*
 * Tests ProvedorChannel's codec and its error replies. idaEVolta encodes a value and decodes it
 * again, so a test can check that each message class and every TipoPagamento constant come back
 * unchanged; messages are compared through their toList lists. fromList is fed Integer values and
 * must return them as Long. A PlataformaApi implementation that throws is registered on a bare
 * DartExecutor to check the shape of the error reply.
 */
package br.com.galviria.avantepot.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.galviria.avantepot.channel.ProvedorChannel.TipoPagamento;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 9: the channel codec and wrapError. */
@RunWith(RobolectricTestRunner.class)
public class ProvedorChannelTest {

    /**
     * Taken from PlataformaApi but used for messages of every API; the first test shows it handles
     * all the classes shown.
     */
    private final MessageCodec<Object> codec = ProvedorChannel.PlataformaApi.getCodec();

    private Object idaEVolta(Object valor) {
        return codec.decodeMessage(codec.encodeMessage(valor));
    }

    @Test
    public void everyMessageClassAndTipoPagamentoComeBackEqual() {
        ProvedorChannel.DadosStone dados = new ProvedorChannel.DadosStone.Builder().setMerchantName("Loja")
                .setMerchantDocumentNumber("12345678000199").setStoneCode("206").setCurrencyCode("BRL").build();
        ProvedorChannel.Pagamento pagamento = new ProvedorChannel.Pagamento.Builder().setHorarioUnix(1700000000000L)
                .setValor(25.9).setTipo(TipoPagamento.VERO_WALLET).setNomeCartao("JOAO").setPan("4111")
                .setBandeira("VISA").setCodigoAutorizacao("A1").setQuantidadeParcelas(3L).build();
        assertEquals(dados.toList(), ((ProvedorChannel.DadosStone) idaEVolta(dados)).toList());
        assertEquals(pagamento.toList(), ((ProvedorChannel.Pagamento) idaEVolta(pagamento)).toList());

        ProvedorChannel.RequisicaoPagamento requisicao = new ProvedorChannel.RequisicaoPagamento.Builder()
                .setValor(1.5).setTipo(TipoPagamento.BANRICOMPRAS).build();
        assertEquals(requisicao.toList(), ((ProvedorChannel.RequisicaoPagamento) idaEVolta(requisicao)).toList());
        ProvedorChannel.RequisicaoCancelamento cancelamento = new ProvedorChannel.RequisicaoCancelamento.Builder()
                .setNsu("99").setValor(1.5).build();
        assertEquals(cancelamento.toList(), ((ProvedorChannel.RequisicaoCancelamento) idaEVolta(cancelamento)).toList());
        ProvedorChannel.Cancelamento cancelado = new ProvedorChannel.Cancelamento.Builder().setSucesso(true).setNsu("99").build();
        assertEquals(cancelado.toList(), ((ProvedorChannel.Cancelamento) idaEVolta(cancelado)).toList());
        ProvedorChannel.Impressao impressao = new ProvedorChannel.Impressao.Builder().setBase64("iVBOR").build();
        assertEquals(impressao.toList(), ((ProvedorChannel.Impressao) idaEVolta(impressao)).toList());

        // Checks each constant, not only the ones the messages above use.
        for (TipoPagamento tipo : TipoPagamento.values()) {
            assertEquals(tipo, idaEVolta(tipo));
        }
    }

    @Test
    public void wholeNumbersFromDartWidenToLong() {
        // Positions 0 and 9 hold Integers (1700000000 and 3), as the standard codec decodes whole
        // numbers that fit in 32 bits. fromList must widen them, so getHorarioUnix gives Long
        // 1700000000L and getQuantidadeParcelas gives 3L.
        ProvedorChannel.Pagamento pagamento = ProvedorChannel.Pagamento.fromList(new ArrayList<>(Arrays.asList(
                1700000000, 2.0, TipoPagamento.PIX, null, null, null, "4111", "VISA", "A1", 3)));
        assertEquals(Long.valueOf(1700000000L), pagamento.getHorarioUnix());
        assertEquals(Long.valueOf(3L), pagamento.getQuantidadeParcelas());
    }

    @Test
    public void anExceptionReachesDartAsCodeMessageAndDetails() {
        DartExecutor dartExecutor = new DartExecutor();
        // setUp registers a handler on the bare executor for this implementation, whose dadosStone
        // throws.
        ProvedorChannel.PlataformaApi.setUp(dartExecutor, () -> {
            throw new IllegalStateException("x");
        });
        List<Object> respostas = new ArrayList<>();
        dartExecutor.send("dev.flutter.pigeon.avantepos.PlataformaApi.dadosStone", null,
                resposta -> respostas.add(codec.decodeMessage(resposta)));
        List<?> erro = (List<?>) respostas.get(0);
        // The error list holds the exception's toString, then its simple class name, then details
        // that begin with "Cause: null, Stacktrace: " followed by the stack trace.
        assertEquals(Arrays.asList("java.lang.IllegalStateException: x", "IllegalStateException"), erro.subList(0, 2));
        assertTrue(((String) erro.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: x"));
    }
}
