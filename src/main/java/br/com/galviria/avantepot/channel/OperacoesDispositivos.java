/*
 * Serves the Dart device channel. It checks print support and turns a Base64 print request into a
 * PedidoImpressao for the shared provider. The provider's Boolean outcome is passed straight to
 * the Flutter result.
 */
package br.com.galviria.avantepot.channel;

import android.content.Context;

import br.com.galviria.avantepot.PlatformProvider;
import br.com.galviria.avantepot.channel.ProvedorChannel.DispositivosApi;
import br.com.galviria.avantepot.channel.ProvedorChannel.FlutterError;
import br.com.galviria.avantepot.channel.ProvedorChannel.Impressao;
import br.com.galviria.avantepot.channel.ProvedorChannel.Result;
import br.com.galviria.avantepot.model.PedidoImpressao;

import io.sentry.Sentry;

public class OperacoesDispositivos implements DispositivosApi {

    private final Context context;
    private final PlatformProvider platformProvider;

    public OperacoesDispositivos(Context context, PlatformProvider platformProvider) {
        this.context = context;
        this.platformProvider = platformProvider;
    }

    @Override
    public Boolean suportaImpressao() {
        return platformProvider.suportaImpressao();
    }

    @Override
    public void imprimir(Impressao imagem, Result<Boolean> result) {
        // Unsupported platforms get an error reply, and no print request is built.
        if(!platformProvider.suportaImpressao()) {
            result.error(new FlutterError("erro_pagamento", "Plataforma não suporta impressão", null));
            return;
        }
        PedidoImpressao impressao = new PedidoImpressao();
        impressao.setBase64(imagem.getBase64());
        // Only exceptions thrown while the print is being started land here. They become an
        // erro_impressao reply and go to Sentry only when Sentry is enabled.
        try {
            platformProvider.iniciarImpressao(impressao, result::success);
        } catch (Exception e) {
            result.error(new FlutterError("erro_impressao", e.getMessage(), e.toString()));
            if(Sentry.isEnabled()) {
                Sentry.captureException(e);
            }
        }
    }

}
