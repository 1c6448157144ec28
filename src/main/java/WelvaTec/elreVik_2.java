package WelvaTec;

public class elreVik_2 extends WelvaTec_2<Object> {

	public String eU9mFC6_jellyconnect;

}
