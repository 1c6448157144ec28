/*
 * One logged event: its name and data, the wall-clock time the record was built, and an id that
 * stays 0 until setId assigns one.
 */
package DraneVo;

class EventRecord {
    private final String name;
    private final ZZhG6IH_jellyconnect.EventData data;
    private final long createdAt = System.currentTimeMillis();
    private long id;

    EventRecord(String name, ZZhG6IH_jellyconnect.EventData data) {
        this.name = name;
        this.data = data;
    }

    long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    String getName() {
        return name;
    }

    long getCreatedAt() {
        return createdAt;
    }

    ZZhG6IH_jellyconnect.EventData getData() {
        return data;
    }
}
