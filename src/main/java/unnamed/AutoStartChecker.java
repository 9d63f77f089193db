package unnamed;

public class AutoStartChecker {
    private static final String[] SPECIAL_BRANDS = new String[]{
            "Google",
            "OnePlus"
    };

    /**
     * 当前品牌是否在特殊品牌列表中(忽略大小写)
     */
    public static boolean isSpecialBrand() {
        final String brand = com.blankj.utilcode.util.DeviceUtils.getManufacturer();
        for (String item : SPECIAL_BRANDS) {
            if (brand != null && brand.toLowerCase().equals(item.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
