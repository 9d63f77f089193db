package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

@GwtCompatible
public abstract class SuccessorIterator<T> extends UnmodifiableIterator<T> {
    private T current;

    public SuccessorIterator(final T t) {
        this.current = t;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final T next() {
        if (this.hasNext()) {
            try {
                return this.current;
            } finally {
                this.current = this.successor(this.current);
            }
        }
        throw new NoSuchElementException();
    }

    public abstract T successor(final T previous);
}
