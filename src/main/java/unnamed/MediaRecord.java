package unnamed;

public class MediaRecord {
   private String label;
   private long beginTime;
   private long endTime;
   private String tag;

   public MediaRecord() {
   }

   public String getLabel() {
      return this.label;
   }

   public long getBeginTime() {
      return this.beginTime;
   }

   public String getTag() {
      return this.tag;
   }

   public long getEndTime() {
      return this.endTime;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public void setBeginTime(long beginTime) {
      this.beginTime = beginTime;
   }

   public void setTag(String tag) {
      this.tag = tag;
   }

   public void setEndTime(long endTime) {
      this.endTime = endTime;
   }
}
