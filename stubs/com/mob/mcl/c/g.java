// Stand-in for the socket packet class of the MobTech MCL SDK (com.mob.mcl, kept under its shrunk
// name), which no registry serves.
package com.mob.mcl.c;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One packet of the long-connection protocol: a 17-byte header (the start byte 0x01, the body
 * length, the packet type and the sequence number) followed by the body.
 */
public class g {

    private static final byte START = 0x01;
    private static final int HEADER_LENGTH = 17;

    /** Length of the body in bytes. */
    public int a;
    /** Packet type; 9001 and up are pushed by the server, lower types answer a request. */
    public int b;
    /** Sequence number of the request a reply answers. */
    public long c;
    /** The body. */
    public byte[] d;

    /**
     * Reads the whole packets from the buffer's position on. Reading stops before a packet whose
     * header or body has not fully arrived, or at a byte that does not start a packet.
     */
    public static List<g> a(ByteBuffer buffer) {
        List<g> packets = new ArrayList<>();
        while (buffer.remaining() >= HEADER_LENGTH) {
            int start = buffer.position();
            if (buffer.get() != START) {
                buffer.position(start);
                break;
            }
            g packet = new g();
            packet.a = buffer.getInt();
            packet.b = buffer.getInt();
            packet.c = buffer.getLong();
            if (packet.a < 0 || buffer.remaining() < packet.a) {
                buffer.position(start);
                break;
            }
            packet.d = new byte[packet.a];
            buffer.get(packet.d);
            packets.add(packet);
        }
        return packets;
    }
}
