// Stand-in for RxBinding's SeekBarChangeEvent base, which no registry serves.
package unnamed;

public abstract class SeekBarBaseEvent extends ViewEventBase {
}
