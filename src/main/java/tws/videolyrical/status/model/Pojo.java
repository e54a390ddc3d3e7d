package tws.videolyrical.status.model;

/**
 * Holds a display name and storedata. The adapter sends storedata as the video URL.
 */
public class Pojo {

    String productname;
    String storedata;

    public void setStoredata(String storedata) {
        this.storedata = storedata;
    }

    public String getStoredata() {
        return storedata;
    }



    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductname() {
        return productname;
    }





}
