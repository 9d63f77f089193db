// Stand-in for RxBinding's SeekBarChangeEvent base: SeekBarEvent extends it, and
// RxBinding's own can be extended only in its package.
package unnamed;

public abstract class SeekBarBaseEvent extends ViewEventBase {
}
