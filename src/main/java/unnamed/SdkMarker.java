package unnamed;

public interface SdkMarker extends MarkerBase {

}
