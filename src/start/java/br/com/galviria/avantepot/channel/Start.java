/*
 * Replays a text file of channel calls against a running MainActivity and prints each reply, so a
 * device model's behaviour can be seen without a Dart side. The test sets the Build model from the
 * modelo property, sets up the activity, then reads each non-blank line of the chamadas file. The
 * tokens after the method name become typed fields through CAMPOS and valor, and ARGUMENTOS wraps
 * them in the message object. The call is encoded and sent on PREFIXO plus the method name through
 * the engine's DartExecutor, and each reply is decoded and printed by descrever. The activity is
 * destroyed only after every line has been sent.
 */
package br.com.galviria.avantepot.channel;

import android.os.Build;

import br.com.galviria.avantepot.MainActivity;
import br.com.galviria.avantepot.channel.ProvedorChannel.TipoPagamento;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The start: Android (Robolectric here) runs MainActivity on the device model given by -Dmodelo,
 * the Dart side is played from the calls file given by -Dchamadas, each reply is printed, then the
 * activity is destroyed. A line of the calls file is the method's channel name (e.g.
 * PagamentoApi.novoPagamento), then the fields of its argument in toList order.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Every channel name starts with this prefix, and a line's first token is appended to it.
     */
    private static final String PREFIXO = "dev.flutter.pigeon.avantepos.";

    /** The argument's field types, in toList order, for each method that takes one. */
    private static final Map<String, List<Class<?>>> CAMPOS = Map.of(
            "PagamentoApi.novoPagamento", List.of(Double.class, TipoPagamento.class),
            "PagamentoApi.novoCancelamento", List.of(String.class, Double.class),
            "PagamentoApi.reemitrComprovante", List.of(Long.class, Double.class, TipoPagamento.class, String.class,
                    String.class, String.class, String.class, String.class, String.class, Long.class),
            "DispositivosApi.imprimir", List.of(String.class));

    /**
     * Builds the message object from the typed field list. Keys must match CAMPOS, because
     * ARGUMENTOS is looked up only when CAMPOS has the method; a key present in CAMPOS but missing
     * here would make get return null and throw a NullPointerException.
     */
    private static final Map<String, Function<ArrayList<Object>, Object>> ARGUMENTOS = Map.of(
            "PagamentoApi.novoPagamento", ProvedorChannel.RequisicaoPagamento::fromList,
            "PagamentoApi.novoCancelamento", ProvedorChannel.RequisicaoCancelamento::fromList,
            "PagamentoApi.reemitrComprovante", ProvedorChannel.Pagamento::fromList,
            "DispositivosApi.imprimir", ProvedorChannel.Impressao::fromList);

    @Test
    public void start() throws Exception {
        // Set before the activity is built, so anything read from Build.MODEL during setup sees
        // this value; without -Dmodelo the property is null.
        ShadowBuild.setModel(System.getProperty("modelo"));
        System.out.println("Build.MODEL: " + Build.MODEL);
        // setup() runs onCreate, which makes the FlutterEngine and passes it to
        // configureFlutterEngine, so the channels can be reached once it returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DartExecutor dartExecutor = controller.get().getFlutterEngine().getDartExecutor();
        // This one codec encodes the calls and decodes the replies for every API named in the
        // file.
        MessageCodec<Object> codec = ProvedorChannel.PagamentoApi.getCodec();

        for (String linha : Files.readAllLines(Paths.get(System.getProperty("chamadas")))) {
            if (linha.isBlank()) {
                continue;
            }
            // Fields are split on runs of whitespace, so no value can contain a space. A line with
            // fewer tokens than CAMPOS lists throws ArrayIndexOutOfBoundsException, and extra
            // tokens are ignored.
            String[] partes = linha.trim().split("\\s+");
            String metodo = partes[0];
            // A method with no CAMPOS entry sends a null message, the form used for a call without
            // an argument. Example: "PagamentoApi.novoPagamento 10.0 PIX" gives the fields [10.0,
            // PIX], which are wrapped as a one-element list holding a RequisicaoPagamento.
            ArrayList<Object> mensagem = null;
            if (CAMPOS.containsKey(metodo)) {
                ArrayList<Object> campos = new ArrayList<>();
                List<Class<?>> tipos = CAMPOS.get(metodo);
                for (int i = 0; i < tipos.size(); i++) {
                    campos.add(valor(tipos.get(i), partes[i + 1]));
                }
                mensagem = new ArrayList<>();
                mensagem.add(ARGUMENTOS.get(metodo).apply(campos));
            }
            System.out.println("> " + metodo);
            // The "<" line is printed when the handler calls back; with no handler on that name,
            // DartExecutor replies null at once.
            dartExecutor.send(PREFIXO + metodo, codec.encodeMessage(mensagem),
                    resposta -> System.out.println("< " + metodo + ": " + descrever((List<?>) codec.decodeMessage(resposta))));
        }
        // Destroyed only after every line has been sent, so all calls run against the same set-up
        // activity.
        controller.destroy();
    }

    /**
     * Converts one token by its field's class. Double and Long parse with valueOf and throw
     * NumberFormatException on bad text, TipoPagamento.valueOf needs the exact constant name, and
     * any other class keeps the raw string.
     */
    private static Object valor(Class<?> tipo, String texto) {
        if (tipo == Double.class) {
            return Double.valueOf(texto);
        }
        if (tipo == Long.class) {
            return Long.valueOf(texto);
        }
        if (tipo == TipoPagamento.class) {
            return TipoPagamento.valueOf(texto);
        }
        return texto;
    }

    /** A reply is [result], or [code, message, details] for an error. */
    private static String descrever(List<?> resposta) {
        // A null decoded reply is taken to mean that no handler answered on that channel.
        if (resposta == null) {
            return "sem resposta: nenhum handler no canal";
        }
        // Three elements mark an error, and a one-element list is a success. For example,
        // [erro_pagamento, msg, null] prints as "erro erro_pagamento: msg".
        if (resposta.size() == 3) {
            return "erro " + resposta.get(0) + ": " + resposta.get(1);
        }
        Object resultado = resposta.get(0);
        try {
            // The message classes give their fields through toList.
            for (Method metodo : resultado == null ? new Method[0] : resultado.getClass().getDeclaredMethods()) {
                if (metodo.getName().equals("toList")) {
                    return String.valueOf(metodo.invoke(resultado));
                }
            }
        } catch (ReflectiveOperationException e) {
            // A failed reflective call is rethrown unchecked, which stops the run.
            throw new IllegalStateException(e);
        }
        return String.valueOf(resultado);
    }
}
