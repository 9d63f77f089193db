package unnamed;

import java.util.Map;

/**
 * A repair scene's rule data as {@link AdCache} reads it: the scene's texts, switches, permission
 * ids and text maps under the cache's names ({@link SceneInfo} is the one kind).
 */
public interface RuleData {

    Map<?, ?> getTagsById();
    String getTitle();
    Map<?, ?> getNamesById();
    String getDetail();
    String getDescription();
    int getPriority();
    String getUrl();
    Map<?, ?> getLabelsById();
    String getGenre();
    Map<?, ?> getIconsById();
    String getAlbum();
    String getArtist();
    String getHint();
    String getCaption();
    Map<?, ?> getLinksById();
    String getCode();
    int getWidth();
    int getHeight();
    int[] getSizes();
    String getHeader();
    String getBanner();
    String getThumbnail();
    String getAlt();
    String getRemark();
    String getTip();
    String getNote();
    String getCoverUrl();
    Map<?, ?> getExtras();
    String getFooter();
    String getSummary();
}
