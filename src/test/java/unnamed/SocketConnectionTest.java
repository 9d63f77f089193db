package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Packets read from the socket: pushes go to the listener, replies to the request that waits. */
@RunWith(RobolectricTestRunner.class)
public class SocketConnectionTest {

    private static byte[] packet(int type, long seq, String body) {
        byte[] data = body.getBytes();
        return ByteBuffer.allocate(17 + data.length).put((byte) 1).putInt(data.length).putInt(type)
                .putLong(seq).put(data).array();
    }

    /** Pushed packets go to the queue, the close to the latch. */
    private static SocketCallbacks callbacks(final BlockingQueue<com.mob.mcl.c.g> pushed, final CountDownLatch closed) {
        return new SocketCallbacks() {
            @Override
            public void onConnected(SocketConnection connection) {
            }

            @Override
            public void onPacket(SocketConnection connection, com.mob.mcl.c.g packet) {
                pushed.add(packet);
            }

            @Override
            public void onError(SocketConnection connection, Throwable error) {
            }

            @Override
            public void onClosed() {
                closed.countDown();
            }
        };
    }

    @Test
    public void pushesGoToTheListenerAndRepliesToTheirRequest() throws Exception {
        final BlockingQueue<com.mob.mcl.c.g> pushed = new LinkedBlockingQueue<>();
        final CountDownLatch closed = new CountDownLatch(1);
        SocketCallbacks callbacks = callbacks(pushed, closed);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            Socket peer = server.accept();
            SocketConnection connection = new SocketConnection(client, callbacks);
            BlockingFuture request = new BlockingFuture();
            connection.pending.put(request, 7L);

            OutputStream out = peer.getOutputStream();
            out.write(new byte[] {9, 9}); // bytes before a packet's start are skipped
            out.write(packet(9001, 0, "push"));
            out.write(packet(2, 7, "reply"));
            out.flush();

            com.mob.mcl.c.g reply = request.awaitResult(5, TimeUnit.SECONDS);
            assertEquals(2, reply.b);
            assertArrayEquals("reply".getBytes(), reply.d);
            com.mob.mcl.c.g push = pushed.poll(5, TimeUnit.SECONDS);
            assertEquals(9001, push.b);
            assertArrayEquals("push".getBytes(), push.d);
            assertTrue("the reply is not pushed", pushed.isEmpty());

            connection.disconnect(true);
            assertTrue(closed.await(5, TimeUnit.SECONDS));
            assertTrue(client.isClosed());
            peer.close();
        }
    }

    @Test
    public void thePeersCloseClosesTheConnectionAndTellsTheListener() throws Exception {
        final CountDownLatch closed = new CountDownLatch(1);
        SocketCallbacks callbacks = callbacks(new LinkedBlockingQueue<>(), closed);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            Socket peer = server.accept();
            new SocketConnection(client, callbacks);
            peer.close();
            assertTrue(closed.await(5, TimeUnit.SECONDS));
            assertTrue(client.isClosed());
        }
    }
}
