/*
 * Hosts the Flutter UI and wires three channel APIs to one PlatformProvider.
 * configureFlutterEngine creates the provider and registers platform, payment and device handlers
 * that all wrap that same instance. The lifecycle methods then start it, shut it down and pass it
 * each activity result or new intent. onStart and the return hooks dereference platformProvider,
 * so they rely on configureFlutterEngine having run first.
 */
package br.com.galviria.avantepot;

import android.content.Intent;

import androidx.annotation.NonNull;

import br.com.galviria.avantepot.channel.OperacoesDispositivos;
import br.com.galviria.avantepot.channel.OperacoesPagamento;
import br.com.galviria.avantepot.channel.OperacoesPlataforma;
import br.com.galviria.avantepot.channel.ProvedorChannel;
import br.com.galviria.avantepot.platform.PlatformImplementation;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {

    /**
     * One instance is shared by the activity and all three handlers, so any state the provider
     * keeps is seen by every channel.
     */
    private PlatformProvider platformProvider;

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        platformProvider = new PlatformImplementation();
        ProvedorChannel.PlataformaApi.setUp(flutterEngine.getDartExecutor(), new OperacoesPlataforma(this, platformProvider));
        ProvedorChannel.PagamentoApi.setUp(flutterEngine.getDartExecutor(), new OperacoesPagamento(this, platformProvider));
        ProvedorChannel.DispositivosApi.setUp(flutterEngine.getDartExecutor(), new OperacoesDispositivos(this, platformProvider));
    }

    @Override
    protected void onStart() {
        super.onStart();
        platformProvider.inicializar(getContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        platformProvider.encerrar();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running activity reach the provider with request and result
        // codes of 0.
        platformProvider.processarRetorno(0, 0, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        platformProvider.processarRetorno(requestCode, resultCode, data);
    }
}
