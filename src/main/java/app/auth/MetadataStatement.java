package app.auth;

public class MetadataStatement {
}
