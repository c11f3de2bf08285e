package app.auth;

public class StoreMarker {

}
