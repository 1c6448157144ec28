package WelvaTec;

public class brimeLor_2 {

	public String eU9mFC6_jellyconnect;
	public String type;

}
