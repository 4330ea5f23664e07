/*
 * Serves the Dart platform channel; dadosStone answers every call with null, so the Dart side
 * receives no Stone data from this handler.
 */
package br.com.galviria.avantepot.channel;

import android.content.Context;

import br.com.galviria.avantepot.PlatformProvider;
import br.com.galviria.avantepot.channel.ProvedorChannel.DadosStone;
import br.com.galviria.avantepot.channel.ProvedorChannel.PlataformaApi;

public class OperacoesPlataforma implements PlataformaApi {

    private final Context context;
    private final PlatformProvider platformProvider;

    public OperacoesPlataforma(Context context, PlatformProvider platformProvider) {
        this.context = context;
        this.platformProvider = platformProvider;
    }

    @Override
    public DadosStone dadosStone() {
        return null;
    }

}
