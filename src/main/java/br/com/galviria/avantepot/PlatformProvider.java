/*
 * Contract for the device platform. It covers lifecycle calls from MainActivity, capability
 * checks, and asynchronous print, payment and cancellation requests whose outcomes come back
 * through listener callbacks.
 */
package br.com.galviria.avantepot;

import android.content.Context;
import android.content.Intent;

import br.com.galviria.avantepot.function.Consumidor;
import br.com.galviria.avantepot.function.ConsumidorExtendido;
import br.com.galviria.avantepot.model.Cancelamento;
import br.com.galviria.avantepot.model.Pagamento;
import br.com.galviria.avantepot.model.PedidoCancelamento;
import br.com.galviria.avantepot.model.PedidoImpressao;
import br.com.galviria.avantepot.model.PedidoPagamento;

public interface PlatformProvider {

    void inicializar(Context context);

    void encerrar();

    /**
     * Receives both activity results and new intents; MainActivity passes 0 for both codes with
     * new intents.
     */
    void processarRetorno(int requestCode, int resultCode, Intent data);

    boolean suportaImpressao();

    void iniciarImpressao(PedidoImpressao impressao, Consumidor<Boolean> listener);

    boolean suportaPagamento();

    void iniciarPagamento(PedidoPagamento pagamento, ConsumidorExtendido<Pagamento, String> listener);

    /**
     * Takes no listener, so callers get no outcome.
     */
    void iniciarReimpressao(Pagamento pagamento);

    void iniciarCancelamento(PedidoCancelamento cancelamento, ConsumidorExtendido<Cancelamento, String> listener);

}
