package unnamed

import com.blankj.utilcode.util.Utils
import com.lorvaria.cleaner.R
import com.obraren.toolmodularui.bean.ModularBean

/**
 * Rows of the cleaner's modular home page: its clean features, each opening its page.
 */
class CleanModuleRepo : ModularRepo() {

    override fun request(modularId: Int, callback: (MutableList<ModularBean>) -> Unit) {
        val context = Utils.getApp()
        val rows = mutableListOf(
            ModularBean(context.getString(R.string.home_feature_boost), context.getString(R.string.home_feature_boost_msg),
                R.drawable.ic_home_feature_boost, PATH_BOOST),
            ModularBean(context.getString(R.string.home_feature_virus), context.getString(R.string.home_feature_virus_msg),
                R.drawable.ic_home_feature_virus, PATH_VIRUS),
            ModularBean(context.getString(R.string.home_tool_wechat), context.getString(R.string.home_tool_wechat_msg),
                R.drawable.ic_home_tool_wechat, PATH_WECHAT),
            ModularBean(context.getString(R.string.home_tool_cooler), context.getString(R.string.home_tool_cooler_msg),
                R.drawable.ic_home_tool_cooler, PATH_COOLER),
            ModularBean(context.getString(R.string.home_feature_permission), context.getString(R.string.home_feature_permission_msg),
                R.drawable.ic_home_feature_permission, PATH_PERMISSION)
        )
        callback(rows)
    }

    private companion object {
        const val PATH_BOOST = "/boost/BoostActivity"
        const val PATH_VIRUS = "/virus/VirusScanActivity"
        const val PATH_WECHAT = "/weixin/WechatCleanActivity"
        const val PATH_COOLER = "/boost/CPUCoolerActivity"
        const val PATH_PERMISSION = "/permission/PermissionActivity"
    }
}
