package tws.videolyrical.status.model;

/**
 * Holds a video's title and url. The adapter sends the url as the video URL.
 */
public class Pojo {

    String title;
    String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }



    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }





}
