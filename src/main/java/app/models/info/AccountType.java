package app.models.info;

/**
 * The channel a reminder is sent through; the reminder screens switch on it and key their view
 * models by its name.
 */
public enum AccountType {
    EMAIL,
    SMS
}
