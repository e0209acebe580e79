// Servidor Parse local para lordario: PostgreSQL + archivos en disco.
// Uso: node index.js   (o ./iniciar.sh, que además prepara PostgreSQL)
const path = require('path');
const fs = require('fs');
// Sin carpeta ./logs: parse-server la crea al hacer require; el log va a consola (servidor.log).
process.env.PARSE_SERVER_LOGS_FOLDER ??= 'null';
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

// El adaptador de archivos guarda en "<cwd>/files": trabajamos dentro de archivos/.
const dirArchivos = path.join(__dirname, 'archivos');
fs.mkdirSync(dirArchivos, { recursive: true });
process.chdir(dirArchivos);

const PUERTO = 1337;
const server = new ParseServer({
  appId: 'lordario',
  clientKey: 'lordario-cliente', // el SDK Android envía X-Parse-Client-Key
  masterKey: 'lordario-maestra',
  masterKeyIps: ['127.0.0.1', '::1'],
  serverURL: `http://localhost:${PUERTO}/parse`,
  databaseURI: process.env.DATABASE_URI || 'postgres://lordario:lordario@localhost:5432/lordario',
  filesAdapter: new FSFilesAdapter(),
  fileDownload: { enableForPublic: true }, // GET /parse/files/lordario/<nombre> sin cabeceras
});

(async () => {
  await server.start();
  const app = express();
  app.use('/parse', server.app);
  app.listen(PUERTO, '127.0.0.1', () => console.log(`Parse en http://localhost:${PUERTO}/parse`));
})().catch((e) => {
  console.error(e);
  process.exit(1);
});
