// Stand-in for the serial port's native API (com.xc.comportdemo.CommSerialAPI): no port is here.
// A plain loopback: opening a free device gives a descriptor, what is written to it is what the
// next read returns, and closing or using an unknown descriptor fails.
package com.xc.comportdemo;

import java.util.HashMap;
import java.util.Map;

public final class CommSerialAPI {

    private static final Map<Integer, String> DISPOSITIVOS = new HashMap<>();
    private static final Map<Integer, StringBuilder> PENDENTES = new HashMap<>();
    private static int proximo = 3;

    private CommSerialAPI() {}

    public static synchronized int comPortOpen(String device, int baudRate, int dataBits, char parity, int stopBits) {
        if (DISPOSITIVOS.containsValue(device)) {
            return -1;
        }
        int fd = proximo++;
        DISPOSITIVOS.put(fd, device);
        PENDENTES.put(fd, new StringBuilder());
        return fd;
    }

    public static synchronized boolean comPortWrite(String dados, int fd) {
        StringBuilder pendente = PENDENTES.get(fd);
        if (pendente == null) {
            return false;
        }
        pendente.append(dados);
        return true;
    }

    public static synchronized String comPortRead(int fd) {
        StringBuilder pendente = PENDENTES.get(fd);
        if (pendente == null) {
            return null;
        }
        String lido = pendente.toString();
        pendente.setLength(0);
        return lido;
    }

    public static synchronized int comPortClose(int fd) {
        if (DISPOSITIVOS.remove(fd) == null) {
            return -1;
        }
        PENDENTES.remove(fd);
        return 0;
    }
}
