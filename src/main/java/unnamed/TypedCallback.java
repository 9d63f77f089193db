package unnamed;

import anetwork.channel.NetworkListener;

public interface TypedCallback<T> extends NetworkListener {
}
