// Stand-in for AMap's route search (a server with a key): a walking path and its steps.
package com.amap.api.services.route;

import java.util.List;

public class WalkPath {

	private final List<WalkStep> steps;

	WalkPath(List<WalkStep> steps) {
		this.steps = steps;
	}

	public List<WalkStep> getSteps() {
		return steps;
	}
}
