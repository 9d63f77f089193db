package unnamed

import com.obraren.toolmodularui.bean.ModularBean

/**
 * Source of the rows of a modular page.
 */
abstract class ModularRepo {

    /** Loads the rows of the module with this id and hands them to [callback]. */
    abstract fun request(modularId: Int, callback: (MutableList<ModularBean>) -> Unit)
}
