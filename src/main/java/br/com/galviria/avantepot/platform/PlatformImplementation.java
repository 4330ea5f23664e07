/*
 * Implements the platform provider with printing as its only supported feature, and only on
 * devices whose Build.MODEL is "MiniPDV M10". inicializar creates and starts the AltaniaPrinter on
 * that model, and encerrar stops it. iniciarImpressao decodes a Base64 image, prints it, cuts the
 * paper and reports one boolean result to the callback. Payment support is reported as false, and
 * the payment, cancellation, reprint and result hooks do nothing. inicializar must run before
 * encerrar or printing, since it is the only place the printer field is set.
 */
package br.com.galviria.avantepot.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;

import br.com.galviria.avantepot.PlatformProvider;
import br.com.galviria.avantepot.device.AltaniaPrinter;
import br.com.galviria.avantepot.function.Consumidor;
import br.com.galviria.avantepot.function.ConsumidorExtendido;
import br.com.galviria.avantepot.model.Cancelamento;
import br.com.galviria.avantepot.model.Pagamento;
import br.com.galviria.avantepot.model.PedidoCancelamento;
import br.com.galviria.avantepot.model.PedidoImpressao;
import br.com.galviria.avantepot.model.PedidoPagamento;

public class PlatformImplementation implements PlatformProvider {

    /**
     * Stays null on any other model, and on the M10 until inicializar runs.
     */
    private AltaniaPrinter altaniaPrinter;

    @Override
    public void inicializar(final Context context) {
        if ("MiniPDV M10".equals(Build.MODEL)) {
            // On this model the context must be an Activity, or the cast throws
            // ClassCastException.
            altaniaPrinter = new AltaniaPrinter((Activity) context);
            altaniaPrinter.printerInternalImpStart();
        }
    }

    @Override
    public void encerrar() {
        if ("MiniPDV M10".equals(Build.MODEL)) {
            altaniaPrinter.printerStop();
        }
    }

    @Override
    public boolean suportaImpressao() {
        return "MiniPDV M10".equals(Build.MODEL);
    }

    @Override
    public boolean suportaPagamento() {
        return false;
    }

    @Override
    public void iniciarImpressao(PedidoImpressao pedido, Consumidor<Boolean> consumidor) {
        byte[] decodedBytes = Base64.decode(pedido.getBase64(), Base64.DEFAULT);
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

        // A nonzero status from either printer call ends the job with false, so the paper is cut
        // only after the image printed, and the callback runs exactly once per request.
        if (altaniaPrinter.imprimeImagem(decodedBitmap) != 0) {
            consumidor.executar(false);
            return;
        }

        if (altaniaPrinter.cortarPapel(1) != 0) {
            consumidor.executar(false);
            return;
        }

        consumidor.executar(true);
    }

    @Override
    public void iniciarPagamento(PedidoPagamento pedido, ConsumidorExtendido<Pagamento, String> pagamentoConsumidor) {

    }

    @Override
    public void iniciarCancelamento(PedidoCancelamento pedido, ConsumidorExtendido<Cancelamento, String> cancelamentoConsumidor) {

    }

    @Override
    public void iniciarReimpressao(Pagamento pedido) {

    }

    @Override
    public void processarRetorno(int requestCode, int resultCode, Intent retorno) {

    }
}
