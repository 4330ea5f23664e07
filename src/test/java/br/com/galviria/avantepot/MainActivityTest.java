/*
 * Checks that setting up MainActivity on a model with the internal printer opens that printer and
 * registers handlers on three channels, and that destroying the activity closes the printer
 * connection.
 */
package br.com.galviria.avantepot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.altania.e1.Impressora.Termica;

import io.flutter.embedding.engine.dart.DartExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startRegistersTheApisAndOpensThePrinterUntilDestroyed() {
        ShadowBuild.setModel("MiniPDV M10");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Termica formats the connection as "tipo modelo conexao parametro": type 5 with empty
        // model and connection, the same text printerInternalImpStart gives in AltaniaPrinterTest.
        assertEquals("5   0", Termica.getConexao());

        DartExecutor dartExecutor = controller.get().getFlutterEngine().getDartExecutor();
        List<ByteBuffer> respostas = new ArrayList<>();
        for (String canal : new String[] {"PlataformaApi.dadosStone", "PagamentoApi.suportaPagamento", "DispositivosApi.suportaImpressao"}) {
            // These calls take no argument, so the message is null; a channel without a handler
            // would reply null and fail the check below.
            dartExecutor.send("dev.flutter.pigeon.avantepos." + canal, null, respostas::add);
        }
        respostas.forEach(resposta -> assertNotNull(resposta));

        controller.destroy();
        // A null connection shows that FechaConexaoImpressora ran during destroy.
        assertNull(Termica.getConexao());
    }
}
