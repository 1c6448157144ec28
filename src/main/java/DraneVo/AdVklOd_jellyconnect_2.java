package DraneVo;

class AdVklOd_jellyconnect_2 {
    private final String name;
    private final ZZhG6IH_jellyconnect.brimeLor_2 data;
    private final long createdAt = System.currentTimeMillis();
    private long id;

    AdVklOd_jellyconnect_2(String name, ZZhG6IH_jellyconnect.brimeLor_2 data) {
        this.name = name;
        this.data = data;
    }

    long SolleDor() {
        return id;
    }

    void AqvPMks_jellyconnect(long id) {
        this.id = id;
    }

    String rIAJoAZ_jellyconnect() {
        return name;
    }

    long TeHeIEU_jellyconnect() {
        return createdAt;
    }

    ZZhG6IH_jellyconnect.brimeLor_2 CowfWEm_jellyconnect() {
        return data;
    }
}
