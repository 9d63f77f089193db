package unnamed;

/**
 * 进度记录
 */
public class ProgressCounter  {

  private  int  index;
  private  int limit;
  private  int   total;

  public  int getTotal(){
      return  total;
  }

  public  int  getLimit(){
      return  limit;

  }
    public  int getIndex(){
         return  index;
     }

  public  void setIndex(int index){
      this.index=index;
  }
  public  void  setLimit(int limit){
      this.limit=limit;
  }
  public  void  setTotal(int total){
      this.total=total;
  }


}
