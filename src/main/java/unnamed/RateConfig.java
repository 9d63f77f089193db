package unnamed;

import java.util.List;

/**
 * The sampling of ad statistics: the share (percent) of requests that are reported, and the
 * positions that are always reported.
 */
public class RateConfig {

    public Integer rate;

    public List<String> whiteList;
}
