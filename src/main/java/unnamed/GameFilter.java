package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks games: first those a tab lists, then those whose name holds a text.
 */
public class GameFilter {

    private final List<GameInfo> games = new ArrayList<>();

    public GameFilter filter(List<GameInfo> allGames, CmGameClassifyTabInfo tab) {
        games.clear();
        List<String> ids = tab.getGameIdList();
        for (GameInfo game : allGames) {
            if (ids != null && ids.contains(game.getGameId())) {
                games.add(game);
            }
        }
        return this;
    }

    public List<GameInfo> select(String text) {
        List<GameInfo> selected = new ArrayList<>();
        for (GameInfo game : games) {
            if (game.getName() != null && game.getName().contains(text)) {
                selected.add(game);
            }
        }
        return selected;
    }
}
