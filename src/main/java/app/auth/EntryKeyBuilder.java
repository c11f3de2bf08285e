package app.auth;

public class EntryKeyBuilder {
    public void setFilter(ServerOptions p0) {
        
    }
    public void setMode(EntryKey p0) {
        
    }
    public void setIdentifier(String p0) {
        
    }
    public Object build() {
        return null;
    }
}
