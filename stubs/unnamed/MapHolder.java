// Stand-in for the four-map holder that MapAccessorsKt reads.
package unnamed;

import java.util.Map;

public interface MapHolder {

    Map getFirst();

    Map getSecond();

    Map getThird();

    Map getFourth();
}
