/*
 * Chooses the text, icon and code shown for a permission repair prompt. Static tables keyed by
 * task type, which is the type of the first collected PermissionRule, give a string resource, a
 * normal and a done drawable, and a numeric code. The custom flag and the codes 43 and 47 override
 * the type lookup for text and icon, and state 3 switches to the done icons. update records the
 * latest code and state and collects the rules.
 */
package unnamed;

import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairPromptHelper {

    private static final Map< Integer, Integer> textMap;
    private static final Map<Integer, Integer> doneIconMap;
    private static final Map<Integer, Integer> iconMap;

    private static final Map<Integer,Integer> codeMap;
    public boolean enabled;
    /**
     * 0 before the first update, 3 when skipped, 2 after a later non-3 update.
     */
    private int state;

    static {
        // Key 999 serves custom prompts; types 100 and 10 reuse the keep and notice icons.
        textMap = new HashMap<>();
        textMap.put (1, R.string.repair_call_text);
        textMap.put (3, R.string.repair_keep_text);
        textMap.put (999, R.string.repair_exchange_text);
        textMap.put (31, R.string.repair_ring_text);
        textMap.put (2, R.string.repair_notice_text);
        textMap.put (32, R.string.repair_lock_screen_text);
        textMap.put (100, R.string.repair_start_bg_activity_text);
        textMap.put (10, R.string.repair_allow_notification_text);

        doneIconMap = new HashMap<>();
        doneIconMap.put (1, R.drawable.repair_call_done);
        doneIconMap.put (3, R.drawable.repair_keep_done);
        doneIconMap.put (999, R.drawable.repair_exchange_done);
        doneIconMap.put (31, R.drawable.repair_ring_done);
        doneIconMap.put (2, R.drawable.repair_notice_done);
        doneIconMap.put (32, R.drawable.repair_locking_done);
        doneIconMap.put (100, R.drawable.repair_keep_done);
        doneIconMap.put (10, R.drawable.repair_notice_done);

        iconMap = new HashMap<>();
        iconMap.put (1, R.drawable.repair_call);
        iconMap.put (3, R.drawable.repair_keep);
        iconMap.put (999, R.drawable.repair_exchange);
        iconMap.put (31, R.drawable.repair_ring);
        iconMap.put (2, R.drawable.repair_notice);
        iconMap.put (32, R.drawable.repair_locking);
        iconMap.put (100, R.drawable.repair_keep);
        iconMap.put (10, R.drawable.repair_notice);

        codeMap = new HashMap<>();
        codeMap.put (1, 2);
        codeMap.put (3, 5);
        codeMap.put (999, 1);
        codeMap.put (31, 3);
        codeMap.put (2, 4);
        codeMap.put (32, 6);
        codeMap.put (100, 7);
        codeMap.put (10, 8);

    }

    /**
     * The parameter shadows the field; comparing it by identity with doneIconMap picks done or
     * normal icons for codes 43 and 47. With no items or an unknown type it returns 0.
     */
    private int lookupResource(Map< Integer, Integer> iconMap){
        if (isCustom){
            return iconMap.get (999);
        }else {
            if (code==43){
                if (iconMap == doneIconMap){
                    return R.drawable.repair_notice_done;
                }else {
                    return R.drawable.repair_notice;
                }

            }else if(code==47){
                if (iconMap == doneIconMap){
                    return R.drawable.repair_locking_done;
                }else {
                    return R.drawable.repair_locking;
                }
            }
        }
        int type=getTaskType ();
        if (iconMap.containsKey(type)) {
            return iconMap.get(type);
        }
        return 0;
    }

    /**
     * State 3 selects the done icons, any other state the normal ones.
     */
    public int getRepairDrawable(){
        if (state==3){
           return lookupResource (doneIconMap);
        }
        return lookupResource (iconMap);
    }

    /**
     * Uses only the task type, ignoring isCustom and code; type 31 gives 3, an unknown type 0.
     */
    public int getRepairCode(){
        int type=getTaskType ();
        if (codeMap.containsKey (type)){
            return codeMap.get (type);
        }

        return 0;
    }

    public int code;

    private List<PermissionRule> items=new ArrayList<> ();

    public PermissionRule getFirstItem(){
        if (items.size ( )>0){
            return items.get ( 0 );
        }
        return null;
    }
    public List<PermissionRule> getItems(){
        return items;
    }
    /**
     * 0 when no rule has been added.
     */
    public int getTaskType() {
       return getFirstItem ()!=null? getFirstItem ().getType ():0;
    }

    public boolean isCustom;

    /**
     * Custom wins over code, and codes 43 and 47 win over the task type; otherwise 0 for unknown
     * types.
     */
    public int getRepairText() {
        if (isCustom){
            return textMap.get (999);
        }else {

            if (code==43){
                return R.string.repair_read_notification_text;
            }else if(code==47){

                return R.string.repair_lock_screen_text;
            }
        }

        int type=getTaskType ();
        if (textMap.containsKey(type)) {
            return textMap.get(type);
        }
        return 0;
    }

    /**
     * code is always updated. The first call takes status as is; later, status 3 is ignored and
     * any other sets state 2. Example: status 3 with a, then 1 with b, then 3 with c gives state 2
     * and items a and b.
     */
    public void update(int code,int status, PermissionRule item) {
       this.code=code;
        if (state==0){
            this.state=status;
            items.add(item);
            return;
        }
       if ( status==3){
          return;
       }

        this.state = 2;
        items.add(item);


    }

    public boolean isSkipped(){
        return state== 3;
    }
    public void setState(int state) {
        this.state=state;
    }

    public void addItem(PermissionRule item) {
        items.add(item);
    }
}
