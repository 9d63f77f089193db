package unnamed;

/**
 * Event: the device's home key was pressed while the app was in front.
 */
public class HomeKeyEvent {
}
