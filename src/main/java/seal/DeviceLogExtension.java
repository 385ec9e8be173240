package seal;

/**
 * The extension of the server's devicelog/log service; SealContainer registers it when that URL
 * can be built.
 */
public final class DeviceLogExtension extends SealExtension
{
}
