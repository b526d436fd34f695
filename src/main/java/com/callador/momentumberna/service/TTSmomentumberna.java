/*
 * Subclasses TicTacService without adding members, so all behaviour is inherited unchanged.
 */
package com.callador.momentumberna.service;

import com.callador.momentum.service.TicTacService;

public class TTSmomentumberna extends TicTacService {

}
