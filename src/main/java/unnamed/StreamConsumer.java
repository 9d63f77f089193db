package unnamed;

import java.io.InputStream;

public interface StreamConsumer {

  void consume(InputStream args) throws Throwable;
}
