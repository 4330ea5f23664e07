/*
 * Serves the Dart payment channel. It checks support, translates channel requests into
 * PedidoPagamento, PedidoCancelamento or Pagamento model objects, and hands them to the shared
 * provider. Payment and cancellation outcomes arrive later through ConsumidorExtendido callbacks,
 * which build the channel reply objects and complete the Flutter result, so those calls answer
 * asynchronously. Support for both payments and cancellations is judged by suportaPagamento.
 */
package br.com.galviria.avantepot.channel;

import android.content.Context;

import br.com.galviria.avantepot.PlatformProvider;
import br.com.galviria.avantepot.channel.ProvedorChannel.Cancelamento;
import br.com.galviria.avantepot.channel.ProvedorChannel.FlutterError;
import br.com.galviria.avantepot.channel.ProvedorChannel.PagamentoApi;
import br.com.galviria.avantepot.channel.ProvedorChannel.Pagamento;
import br.com.galviria.avantepot.channel.ProvedorChannel.RequisicaoCancelamento;
import br.com.galviria.avantepot.channel.ProvedorChannel.RequisicaoPagamento;
import br.com.galviria.avantepot.channel.ProvedorChannel.Result;
import br.com.galviria.avantepot.channel.ProvedorChannel.VoidResult;
import br.com.galviria.avantepot.function.ConsumidorExtendido;
import br.com.galviria.avantepot.model.PedidoCancelamento;
import br.com.galviria.avantepot.model.PedidoPagamento;

public class OperacoesPagamento implements PagamentoApi {

    private final Context context;
    private final PlatformProvider platformProvider;

    public OperacoesPagamento(Context context, PlatformProvider platformProvider) {
        this.context = context;
        this.platformProvider = platformProvider;
    }

    @Override
    public Boolean suportaPagamento() {
        return platformProvider.suportaPagamento();
    }

    @Override
    public void novoPagamento(RequisicaoPagamento requisicao, Result<Pagamento> result) {

        if(!platformProvider.suportaPagamento()) {
            result.error(new FlutterError("erro_pagamento", "Plataforma não suporta pagamento", null));
            return;
        }

        PedidoPagamento pedidoPagamento = new PedidoPagamento();
        pedidoPagamento.setValor(requisicao.getValor());
        // The tipo enum travels to the model as its constant name string, via name().
        pedidoPagamento.setTipoPagamento(requisicao.getTipo().name());
        // The callback captures requisicao and result, so the reply can be sent whenever the
        // provider calls sucesso or erro. Until one of them is called, the Flutter call stays
        // unanswered.
        platformProvider.iniciarPagamento(pedidoPagamento, new ConsumidorExtendido<br.com.galviria.avantepot.model.Pagamento, String>() {
            @Override
            public void sucesso(br.com.galviria.avantepot.model.Pagamento pagamento) {
                // The reply's tipo comes from the original request, not from the provider's
                // payment. horarioUnix is filled from getHorario().getTime(), and the installment
                // count is widened to long for the channel type.
                result.success(new Pagamento.Builder()
                        .setHorarioUnix(pagamento.getHorario().getTime())
                        .setValor(pagamento.getValor())
                        .setTipo(requisicao.getTipo())
                        .setNomeCartao(pagamento.getNomeCartao())
                        .setNsu(pagamento.getNsu())
                        .setItk(pagamento.getItk())
                        .setPan(pagamento.getPan())
                        .setBandeira(pagamento.getBandeira())
                        .setCodigoAutorizacao(pagamento.getCodigoAutorizacao())
                        .setQuantidadeParcelas((long) pagamento.getQuantidadeParcelas())
                        .build());
            }

            @Override
            public void erro(String erro) {
                // The provider's error text becomes the message of an erro_pagamento reply with no
                // details.
                result.error(new FlutterError("erro_pagamento", erro, null));
            }
        });

    }

    @Override
    public void novoCancelamento(RequisicaoCancelamento cancelamento, Result<Cancelamento> result) {
        // Cancellations are gated by the payment capability as well.
        if(!platformProvider.suportaPagamento()) {
            result.error(new FlutterError("erro_pagamento", "Plataforma não suporta cancelamento", null));
            return;
        }
        PedidoCancelamento pedidoCancelamento = new PedidoCancelamento();
        pedidoCancelamento.setNsu(cancelamento.getNsu());
        pedidoCancelamento.setValor(cancelamento.getValor());
        platformProvider.iniciarCancelamento(pedidoCancelamento, new ConsumidorExtendido<br.com.galviria.avantepot.model.Cancelamento, String>() {
            @Override
            public void sucesso(br.com.galviria.avantepot.model.Cancelamento resultado) {
                 // Every success callback is reported with sucesso set to true and the NSU the
                 // provider returned.
                 result.success(new Cancelamento.Builder()
                         .setNsu(resultado.getNsu())
                         .setSucesso(true)
                         .build());
            }

            @Override
            public void erro(String erro) {
                result.error(new FlutterError("erro_cancelamento", erro, null));
            }
        });
    }

    @Override
    public void reemitrComprovante(Pagamento pagamento, VoidResult result) {
        br.com.galviria.avantepot.model.Pagamento pagamentoReimpressao = new br.com.galviria.avantepot.model.Pagamento();
        pagamentoReimpressao.setNsu(pagamento.getNsu());
        platformProvider.iniciarReimpressao(pagamentoReimpressao);
        result.success();
    }

}
