package unnamed;

import anet.channel.request.BodyEntry;
import anet.channel.statist.RequestMonitor;
import anetwork.channel.Header;
import anetwork.channel.Param;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface HttpRequest2 {

    public String getCharset();


    public void setUrl(String url);

    public String getUrl();

    public void setMethod(String method);
    
    public String getMethod();

    public void addHeader(String key, String value);

    public void setHeadersInternal(List<Header> headers);

    public List<Header> getHeaders();

    public Header[] getHeaders(String name);

    public void setHeaderInternal(Header header);

    public void addHeaderInternal(Header header);

    public void setCharset(String charset);


    @Deprecated
    public URL toUrl();

    @Deprecated
    public void setUrlInternal(URI uri);

    @Deprecated
    public URI getURI();

    public void setParamsInternal(List<Param> params);

    public List<Param> getParams();

    public void setBodyEntryInternal(BodyEntry bodyEntry);

    public BodyEntry getBodyEntry();

    public int getRetryTimes();

    public int getReadTimeout();

    public int getConnectTimeout();

    public void setRetryTimes(int times);

    public void setReadTimeout(int timeout);

    public void setConnectTimeout(int timeout);

    @Deprecated
    public RequestMonitor getRequestMonitor();
    public String getSeq();
    
    @Deprecated
    public void setRequestMonitor(RequestMonitor requestMonitor);

    public void setFollowRedirects(boolean autoRedirect);

    public boolean isRedirect();

    @Deprecated
    public void setRedirectTimes(int times);

    public String getBizIdValue();

    public void setBizId(String id);

    @Deprecated
    public void setCacheEnabled(boolean enable);

    @Deprecated
    public boolean isCookieEnabled();

    public void setExtProperty(String name, String value);

    public String getExtProperty(String name);

    public Map<String, String> getExtProperties();
}
