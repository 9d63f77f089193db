package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdDataProvider {

    @Nullable
    ContainerSource getData();

    final class NullAdData implements AdDataProvider {
        /**
         * @return null
         */
        @Nullable
        @Override
        public ContainerSource getData() {
            return null;
        }

        @NotNull
        public static final NullAdData INSTANCE = new NullAdData();

        private NullAdData() {

        }
    }
}
