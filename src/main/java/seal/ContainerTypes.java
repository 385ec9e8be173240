/*
 * Holds KeyValueRecord, a plain mutable pair of string key and value.
 */
package seal;

public interface ContainerTypes
{
	final static class KeyValueRecord
	{
		public String key;
		public String value;
	}
}
