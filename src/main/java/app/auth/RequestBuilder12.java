package app.auth;

public class RequestBuilder12 {
}
