package app.auth;

public class BackupTask {
}
