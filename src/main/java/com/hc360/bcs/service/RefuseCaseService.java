package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;

public interface RefuseCaseService {
	public int clearRefuseCase(String caseType,String caseId) throws MmtException;
}
