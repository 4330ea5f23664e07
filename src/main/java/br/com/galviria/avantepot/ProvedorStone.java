/*
 * Supplies a ProvedorChannel.DadosStone value through its single getter.
 */
package br.com.galviria.avantepot;

import br.com.galviria.avantepot.channel.ProvedorChannel;

public interface ProvedorStone {
    ProvedorChannel.DadosStone getDadosStone();
}
