/*
 * Wraps a DatabaseHandle supplied by the caller. The constructor calls
 * InstanceRegistry2.getInstance with "DATABASE", does not use the result, and only then stores the
 * handle.
 */
package database;

import app.registry.InstanceRegistry2;
import app.request.DatabaseHandle;

public final class DatabaseStore {
    /**
     * Static counters shared by every instance; nothing in this class changes them after
     * initialisation, and schemaVersion starts at 1.
     */
    public static int instanceCount;
    public static int schemaVersion = 1;
    public static final char[] encodedChars = new char[]{'\u35de', '\u35e3', '\u35e2', '\u35f8', '\u35ee', '\u35f3', '\u35f9', '\u35e8', '\u35e9', '\u35ff', '\u35f2', '\u35ba', '\u35f4', '\u35fc', '\u35fe', '\u35e0', '\u35dc', '\u35fb', '\u35f5', '\u35df', '\u35f1', '\u35ec', '\u35fd', '\u35f6', '\u35e1'};
    public final DatabaseHandle storage;

    public DatabaseStore(DatabaseHandle storage) {
        InstanceRegistry2.getInstance("DATABASE");
        this.storage = storage;
    }
}
