package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SocketConnection {

    public final Socket socket;
    public final SocketListener listener;
    public SocketAddress remoteAddress;

    public final AtomicBoolean connected = new AtomicBoolean(false);
    public final Map<BlockingFuture, Long> pending = new WeakHashMap<BlockingFuture, Long>();

    public SocketConnection(Socket socket, SocketListener listener) {
        this.socket = socket;
        this.listener = listener;
        connected.getAndSet(true);
        ((SocketCallbacks) listener).onConnected(SocketConnection.this);
        new ReaderThread("mlp-worker").start();
    }

    public void dispatch(List<com.mob.mcl.c.g> packets) {
        for (com.mob.mcl.c.g packet : packets) {
            if (listener != null && packet.b >= 9001) {
                ((SocketCallbacks) listener).onPacket(SocketConnection.this, packet);
            }
            // 回调pending
            if (packet.b < 9001) {
                for (Map.Entry<BlockingFuture, Long> entry : pending.entrySet()) {
                    if (entry.getValue().equals(packet.c)) {
                        BlockingFuture future = entry.getKey();
                        synchronized (future.latch) {
                            future.result.set(packet);
                            future.latch.countDown();
                        }
                        break;
                    }
                }
            }
        }
    }

    public void disconnect(boolean cancel) {
        if (!connected.getAndSet(false)) {
            return;
        }
        try {
            socket.close();
            SocketCallbacks l = (SocketCallbacks) listener;
            try {
                TraceLog.getInstance().logInfo("sc " + cancel);
                if (cancel) {
                    ThreadPools.executor.execute(new NotifyTask(l));
                }
            } catch (Throwable t) {
                // ignore
            }
        } catch (Throwable e) {
            // ignore
        } finally {
            connected.getAndSet(false);
            pending.clear();
        }
    }

    public class ReaderThread extends Thread {

        public ReaderThread(String name) {
            super(name);
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                InputStream is = socket.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buff = new byte[8096];
                int rc;
                for (; ; ) {
                    // 读取socket数据
                    rc = is.read(buff);
                    if (-1 == rc) {
                        disconnect(true);
                        return;
                    }
                    bos.write(buff, 0, rc);
                    if (rc < buff.length) {
                        // 数据读完，开始处理
                        bos.flush();
                        byte[] b = bos.toByteArray();
                        ByteBuffer buffer = ByteBuffer.wrap(b);
                        int assign = 0;
                        while (buffer.hasRemaining() && buffer.get() != 0X01) {
                            assign++;
                        }
                        ((Buffer) buffer).position(assign);
                        // 解析packet
                        List<com.mob.mcl.c.g> packets = com.mob.mcl.c.g.a(buffer);
                        int offset = assign;
                        for (com.mob.mcl.c.g packet : packets) {
                            offset += packet.a + 17;
                        }
                        dispatch(packets);
                        bos.reset();
                        if (b.length - offset > 0) {
                            bos.write(b, offset, b.length - offset);
                        }
                    }
                }
            } catch (Throwable t) {
                ((SocketCallbacks) listener).onError(SocketConnection.this, t);
                // 异常场景，触发socket关闭
                disconnect(true);
            }
        }
    }

}
