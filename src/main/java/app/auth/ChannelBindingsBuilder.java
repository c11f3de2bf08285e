package app.auth;

public class ChannelBindingsBuilder {
    public void firstField(String p0) {
        
    }
    public void secondField(String p0) {
        
    }
    public void thirdField(String p0) {
        
    }
    public void fourthField(String p0) {
        
    }
    public ChannelBindings build() {
        return null;
    }
}
