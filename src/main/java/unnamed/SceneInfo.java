package unnamed;

import java.util.Map;

/**
 * One repair scene of scenes_config.json for this ROM: the permissions it repairs, whether it
 * scans first and shows its own screen, and the texts of its screens.
 */
public class SceneInfo implements RuleData {

    private int version;
    private int needScan;
    private int needUi;
    private int[] permissionIds;
    private Map<String, String> productSpec;
    private String accessibilityServiceName;
    private String description;
    private String miuiSummary;
    private String productName;
    private String scanProgressText;
    private String scanProgressSubText;
    private String fixProgressText;
    private String fixProgressSubText;
    private String problemTitle;
    private String problemSubTitle;
    private String problemTitleManually;
    private String problemSubTitleManually;
    private String problemItemTitleManually;
    private String problemButtonText;
    private String problemButtonTextManually;
    private String successTitle;
    private String successSubTitle;
    private String successButtonText;
    private String failTitle;
    private String failSubTitle;
    private String failButtonText;
    private Map<Integer, String> successAutoText;
    private Map<Integer, String> failAutoText;
    private Map<Integer, String> successManuallyText;
    private Map<Integer, String> failManuallyText;
    private Map<Integer, String> manuallyGuideText;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getNeedScan() {
        return needScan;
    }

    public void setNeedScan(int needScan) {
        this.needScan = needScan;
    }

    public int getNeedUi() {
        return needUi;
    }

    public void setNeedUi(int needUi) {
        this.needUi = needUi;
    }

    public int[] getPermissionIds() {
        return permissionIds;
    }

    public void setPermissionIds(int[] permissionIds) {
        this.permissionIds = permissionIds;
    }

    public void setProductSpec(Map<String, String> productSpec) {
        this.productSpec = productSpec;
    }

    public String getAccessibilityServiceName() {
        return accessibilityServiceName;
    }

    public void setAccessibilityServiceName(String accessibilityServiceName) {
        this.accessibilityServiceName = accessibilityServiceName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMiuiSummary(String miuiSummary) {
        this.miuiSummary = miuiSummary;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getScanProgressText() {
        return scanProgressText;
    }

    public void setScanProgressText(String scanProgressText) {
        this.scanProgressText = scanProgressText;
    }

    public String getScanProgressSubText() {
        return scanProgressSubText;
    }

    public void setScanProgressSubText(String scanProgressSubText) {
        this.scanProgressSubText = scanProgressSubText;
    }

    public String getFixProgressText() {
        return fixProgressText;
    }

    public void setFixProgressText(String fixProgressText) {
        this.fixProgressText = fixProgressText;
    }

    public String getFixProgressSubText() {
        return fixProgressSubText;
    }

    public void setFixProgressSubText(String fixProgressSubText) {
        this.fixProgressSubText = fixProgressSubText;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public String getProblemSubTitle() {
        return problemSubTitle;
    }

    public void setProblemSubTitle(String problemSubTitle) {
        this.problemSubTitle = problemSubTitle;
    }

    public String getProblemTitleManually() {
        return problemTitleManually;
    }

    public void setProblemTitleManually(String problemTitleManually) {
        this.problemTitleManually = problemTitleManually;
    }

    public String getProblemSubTitleManually() {
        return problemSubTitleManually;
    }

    public void setProblemSubTitleManually(String problemSubTitleManually) {
        this.problemSubTitleManually = problemSubTitleManually;
    }

    public String getProblemItemTitleManually() {
        return problemItemTitleManually;
    }

    public void setProblemItemTitleManually(String problemItemTitleManually) {
        this.problemItemTitleManually = problemItemTitleManually;
    }

    public String getProblemButtonText() {
        return problemButtonText;
    }

    public void setProblemButtonText(String problemButtonText) {
        this.problemButtonText = problemButtonText;
    }

    public String getProblemButtonTextManually() {
        return problemButtonTextManually;
    }

    public void setProblemButtonTextManually(String problemButtonTextManually) {
        this.problemButtonTextManually = problemButtonTextManually;
    }

    public String getSuccessTitle() {
        return successTitle;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }

    public String getSuccessSubTitle() {
        return successSubTitle;
    }

    public void setSuccessSubTitle(String successSubTitle) {
        this.successSubTitle = successSubTitle;
    }

    public String getSuccessButtonText() {
        return successButtonText;
    }

    public void setSuccessButtonText(String successButtonText) {
        this.successButtonText = successButtonText;
    }

    public String getFailTitle() {
        return failTitle;
    }

    public void setFailTitle(String failTitle) {
        this.failTitle = failTitle;
    }

    public String getFailSubTitle() {
        return failSubTitle;
    }

    public void setFailSubTitle(String failSubTitle) {
        this.failSubTitle = failSubTitle;
    }

    public String getFailButtonText() {
        return failButtonText;
    }

    public void setFailButtonText(String failButtonText) {
        this.failButtonText = failButtonText;
    }

    public Map<Integer, String> getSuccessAutoText() {
        return successAutoText;
    }

    public void setSuccessAutoText(Map<Integer, String> successAutoText) {
        this.successAutoText = successAutoText;
    }

    public Map<Integer, String> getFailAutoText() {
        return failAutoText;
    }

    public void setFailAutoText(Map<Integer, String> failAutoText) {
        this.failAutoText = failAutoText;
    }

    public Map<Integer, String> getSuccessManuallyText() {
        return successManuallyText;
    }

    public void setSuccessManuallyText(Map<Integer, String> successManuallyText) {
        this.successManuallyText = successManuallyText;
    }

    public Map<Integer, String> getFailManuallyText() {
        return failManuallyText;
    }

    public void setFailManuallyText(Map<Integer, String> failManuallyText) {
        this.failManuallyText = failManuallyText;
    }

    public Map<Integer, String> getManuallyGuideText() {
        return manuallyGuideText;
    }

    public void setManuallyGuideText(Map<Integer, String> manuallyGuideText) {
        this.manuallyGuideText = manuallyGuideText;
    }

    // RuleData: the same values under the names AdCache reads

    @Override
    public Map<?, ?> getTagsById() {
        return productSpec;
    }

    @Override
    public String getTitle() {
        return scanProgressText;
    }

    @Override
    public Map<?, ?> getNamesById() {
        return successAutoText;
    }

    @Override
    public String getDetail() {
        return problemSubTitle;
    }

    @Override
    public String getDescription() {
        return problemTitle;
    }

    @Override
    public int getPriority() {
        return needScan;
    }

    @Override
    public String getUrl() {
        return accessibilityServiceName;
    }

    @Override
    public Map<?, ?> getLabelsById() {
        return failAutoText;
    }

    @Override
    public String getGenre() {
        return description;
    }

    @Override
    public Map<?, ?> getIconsById() {
        return successManuallyText;
    }

    @Override
    public String getAlbum() {
        return miuiSummary;
    }

    @Override
    public String getArtist() {
        return productName;
    }

    @Override
    public String getHint() {
        return problemSubTitleManually;
    }

    @Override
    public String getCaption() {
        return scanProgressSubText;
    }

    @Override
    public Map<?, ?> getLinksById() {
        return failManuallyText;
    }

    @Override
    public String getCode() {
        return fixProgressText;
    }

    @Override
    public int getWidth() {
        return needUi;
    }

    @Override
    public int getHeight() {
        return version;
    }

    @Override
    public int[] getSizes() {
        return permissionIds;
    }

    @Override
    public String getHeader() {
        return problemButtonTextManually;
    }

    @Override
    public String getBanner() {
        return successTitle;
    }

    @Override
    public String getThumbnail() {
        return successSubTitle;
    }

    @Override
    public String getAlt() {
        return successButtonText;
    }

    @Override
    public String getRemark() {
        return failTitle;
    }

    @Override
    public String getTip() {
        return problemTitleManually;
    }

    @Override
    public String getNote() {
        return problemItemTitleManually;
    }

    @Override
    public String getCoverUrl() {
        return failSubTitle;
    }

    @Override
    public Map<?, ?> getExtras() {
        return manuallyGuideText;
    }

    @Override
    public String getFooter() {
        return problemButtonText;
    }

    @Override
    public String getSummary() {
        return fixProgressSubText;
    }
}
